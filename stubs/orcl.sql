-- Seed of the database stand-in (standin.DatabaseServer): the dictionary tables the tool reads.
CREATE TABLE dba_users (username VARCHAR(128) PRIMARY KEY, password VARCHAR(128), external_name VARCHAR(4000));
CREATE TABLE dba_roles (role VARCHAR(128) PRIMARY KEY, password_required VARCHAR(8));
CREATE TABLE proxy_users (proxy VARCHAR(128), client VARCHAR(128));

INSERT INTO dba_users VALUES ('SYSTEM', 'manager-hash', NULL);
INSERT INTO dba_users VALUES ('GLOBAL_APP', 'GLOBAL', NULL);
INSERT INTO dba_users VALUES ('GLOBAL_HR', 'GLOBAL', NULL);
INSERT INTO dba_users VALUES ('SCOTT', 'GLOBAL', 'cn=scott,cn=Users,dc=example,dc=com');

INSERT INTO dba_roles VALUES ('HR_CLERK', 'GLOBAL');
INSERT INTO dba_roles VALUES ('HR_MANAGER', 'GLOBAL');
INSERT INTO dba_roles VALUES ('DBA', 'NO');

INSERT INTO proxy_users VALUES ('ENTERPRISE USERS', 'APP_USER');
INSERT INTO proxy_users VALUES ('ENTERPRISE USERS', 'REPORT_USER');
INSERT INTO proxy_users VALUES ('SCOTT', 'HR');
